/*
 * Drives StepDescriptor on the shared page and checks the footer bar it adds: its text and
 * colours, the pause the caller waits through, and that the bar later disappears. It also checks
 * that an interrupted pause leaves the thread's interrupt flag set, and that a disabled descriptor
 * adds nothing and returns quickly.
 */
package com.github.soldevo.frostylight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.WebDriverWait;

import com.github.soldevo.frostylight.color.FrostyColor;

class StepDescriptorTest extends PageTest {

    @Test
    void showsTheMessageInTheSetColoursPausesThenRemovesTheBar() {
        long start = System.nanoTime();
        new StepDescriptor(driver).setContainerColor("#ff0000").setContainerTextColor("yellow")
                .setContainerDisplayTimeOut(1000).setSleepTimeOut(500).setSleepTimeUnit(TimeUnit.MILLISECONDS)
                .displayMessage("Check the \"title\" isn't empty");
        // The 500 millisecond sleep set above must have passed before displayMessage returned.
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(500));

        WebElement content = driver.findElement(By.cssSelector("#footer > #footer_content"));
        assertEquals("Check the \"title\" isn't empty", content.getText());
        // getCssValue reports computed colours as rgba strings, so yellow is compared in that
        // form.
        assertEquals(FrostyColor.getColorRGBA("yellow"), content.getCssValue("color"));
        WebElement bar = driver.findElement(By.id("footer"));
        assertEquals(FrostyColor.getColorRGBA("#ff0000"), bar.getCssValue("background-color"));
        // The bar goes away on its own, so the test polls up to three seconds for it to vanish.
        new WebDriverWait(driver, Duration.ofSeconds(3))
                .until(d -> d.findElements(By.id("footer")).isEmpty());
    }

    @Test
    void keepsTheInterruptStatusWhenThePauseIsInterrupted() {
        Thread caller = Thread.currentThread();
        // After half a second the helper interrupts the test thread while it is still pausing; if
        // the helper is interrupted itself, it gives up.
        new Thread(() -> {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
            caller.interrupt();
        }).start();

        new StepDescriptor(driver).setSleepTimeOut(10).displayMessage("Interrupted step");
        // Thread.interrupted also clears the flag, so it does not leak into later tests.
        assertTrue(Thread.interrupted());
    }

    @Test
    void addsNothingAndDoesNotPauseWhenDisabled() {
        StepDescriptor descriptor = new StepDescriptor(driver);
        descriptor.isEnabled(false);

        long start = System.nanoTime();
        descriptor.displayMessage("Hidden step");
        assertTrue(System.nanoTime() - start < TimeUnit.SECONDS.toNanos(1));
        assertTrue(driver.findElements(By.id("footer")).isEmpty());
    }

}

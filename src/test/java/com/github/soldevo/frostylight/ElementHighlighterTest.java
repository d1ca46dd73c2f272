/*
 * Checks in a real browser that ElementHighlighter outlines an element, hands the same element
 * back and later clears the outline, reading the inline style through JavaScript.
 */
package com.github.soldevo.frostylight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.time.Duration;

import org.junit.jupiter.api.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.WebDriverWait;

class ElementHighlighterTest extends PageTest {

    /**
     * Reads the inline outline shorthand, which the browser serialises as colour, style, then
     * width.
     */
    String outline(WebElement element) {
        return (String) driver.executeScript("return arguments[0].style.outline;", element);
    }

    @Test
    void outlinesTheElementWithTheDefaultsThenClearsIt() {
        WebElement title = driver.findElement(By.id("title"));

        assertSame(title, new ElementHighlighter(driver).getElement(title));
        assertEquals("cyan dashed 3px", outline(title));
        // The outline is removed some time later, not at once, so the test polls for up to five
        // seconds until it reads none.
        new WebDriverWait(driver, Duration.ofSeconds(5)).until(d -> outline(title).equals("none"));
    }

    @Test
    void outlinesInWhatTheChainedSettersSet() {
        WebElement title = driver.findElement(By.id("title"));

        new ElementHighlighter(driver).setColor("red").setWidth("5px").setStyle("solid").getElement(title);
        assertEquals("red solid 5px", outline(title));
    }

}

/*
 * Runs the library end to end against one inline page: it starts headless Chromium, shows a step
 * message, outlines the title in the chosen colour, prints that colour's hex, rgb and rgba forms,
 * and writes a screenshot under target. The browser is quit in a finally block whether or not a
 * step throws.
 */
package com.github.soldevo.frostylight;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.openqa.selenium.By;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeDriverService;
import org.openqa.selenium.chrome.ChromeOptions;

import com.github.soldevo.frostylight.color.FrostyColor;

/**
 * The library's example: shows a step message, highlights an element and saves a screenshot.
 * Arguments: the message, then the outline colour.
 */
public class Example {

    /**
     * A data URL, so the page loads with no server; the tests reuse it and look up its element
     * with id title.
     */
    public static final String PAGE = "data:text/html,<h1 id='title'>Frostylight</h1><p>A page to test on.</p>";

    // Starts Debian's headless Chromium through Debian's chromedriver, so nothing is downloaded
    public static ChromeDriver startChromium() {

        // Headless and sandbox-free, so it runs without a display, with background networking,
        // component updates and sync switched off.
        ChromeOptions options = new ChromeOptions().setBinary("/usr/bin/chromium")
                .addArguments("--headless", "--no-sandbox", "--disable-gpu", "--no-first-run",
                        "--disable-background-networking", "--disable-component-update", "--disable-sync");
        ChromeDriverService service = new ChromeDriverService.Builder()
                .usingDriverExecutable(new File("/usr/bin/chromedriver")).build();

        return new ChromeDriver(service, options);

    }

    public static void main(String[] args) throws Exception {

        String message = args.length > 0 ? args[0] : "Step 1: highlight the title";
        String color = args.length > 1 ? args[1] : "cyan";

        ChromeDriver driver = startChromium();
        try {
            driver.get(PAGE);
            new StepDescriptor(driver).displayMessage(message);
            new ElementHighlighter(driver).setColor(color).getElement(driver.findElement(By.id("title")));

            // An unknown colour name makes FrostyColor throw IllegalArgumentException, as its test
            // shows, and by then the highlight has already been drawn.
            System.out.println(color + ": " + FrostyColor.getColorHex(color) + " "
                    + FrostyColor.getColorRGB(color) + " " + FrostyColor.getColorRGBA(color));

            Path screenshot = Path.of("target", "example.png");
            // Creates target when it is missing, because Files.write does not create parent
            // directories.
            Files.createDirectories(screenshot.getParent());
            Files.write(screenshot, driver.getScreenshotAs(OutputType.BYTES));
            System.out.println("Screenshot saved to " + screenshot.toAbsolutePath());
        } finally {
            driver.quit();
        }

    }

}

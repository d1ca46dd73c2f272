/*
 * Shows a caption bar fixed to the bottom of the page by injecting a styled div through the
 * driver's JavaScript executor, then pauses the calling thread so the caption can be seen. The
 * bar's colors and lifetime are set by chained setters and read at each displayMessage call, and
 * the pause comes from timeOut and timeUnit together. When disabled, displayMessage neither
 * injects nor sleeps.
 */
package com.github.soldevo.frostylight;

import java.util.concurrent.TimeUnit;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;

public class StepDescriptor {

    private WebDriver driver = null;
    /**
     * Counted in timeUnit, so the default pause after each message is 2 seconds.
     */
    private int timeOut = 2;
    private TimeUnit timeUnit = TimeUnit.SECONDS;
    private JavascriptExecutor executor = null;
    private boolean isEnabled = true;
    private String containerColor = "#0074c2";
    private String containerTextColor = "#FFFFFF";
    /**
     * Milliseconds, as handed to the browser's setTimeout; the default keeps the bar for ten
     * seconds.
     */
    private int containerTimeout = 10000;

    // Constructor
    public StepDescriptor(WebDriver driver) {

        this.driver = driver;
        // The cast throws ClassCastException if the driver does not implement JavascriptExecutor.
        executor = (JavascriptExecutor) driver;

    }

    public void displayMessage(String message) {

        if (isEnabled) {

            // The message is passed as a script argument so quotes in it cannot break the script
            executor.executeScript("var body = document.getElementsByTagName('BODY')[0];"

                    + "var div = document.createElement('div');"
                    + "div.id = 'footer';"
                    + "div.style.background = '" + containerColor + "';"
                    + "div.style.border = '1px solid #666';"
                    + "div.style.bottom = '0';"
                    + "div.style.height = '60px';"
                    + "div.style.left = '0';"
                    + "div.style.position = 'fixed';"
                    + "div.style.width = '100%';"
                    + "div.style.border = '1px solid';"
                    + "div.style.padding = '10px';"
                    + "div.style.boxShadow = '0 4px 8px 0 rgba(0, 0, 0, 0.2), 0 6px 20px 0 rgba(0, 0, 0, 0.19)';"

                    + "var childDiv = document.createElement('div');"
                    + "childDiv.id = 'footer_content';"
                    + "childDiv.style.lineHeight = '60px';"
                    + "childDiv.style.margin = '0 auto';"
                    + "childDiv.style.width = '940px';"
                    + "childDiv.innerHTML = String(arguments[0]);"
                    + "childDiv.style.textAlign = 'center';"
                    + "childDiv.style.color = '" + containerTextColor + "';"

                    + "div.appendChild(childDiv);"

                    + "body.appendChild(div);"

                    + "setTimeout(function() { div.remove(); }, " + containerTimeout + ");",
                    String.valueOf(message));

            try {
                // The bar lives on in the browser after this pause; by default it stays 10 seconds
                // against a 2-second sleep. So a following message's bar, appended later at the
                // same fixed spot, is drawn over the older one.
                timeUnit.sleep(timeOut);
            } catch (InterruptedException e) {

                // An interrupt ends the pause early; the status is kept so the caller sees it.
                System.out.println(e.getMessage());
                Thread.currentThread().interrupt();

            }

        }

    }

    public StepDescriptor setSleepTimeUnit(TimeUnit timeUnit) {

        this.timeUnit = timeUnit;

        return this;

    }

    public StepDescriptor setSleepTimeOut(int timeOut) {

        this.timeOut = timeOut;

        return this;

    }

    /**
     * Unlike the other setters this returns nothing, so it cannot be chained.
     */
    public void isEnabled(boolean isEnabled) {

        this.isEnabled = isEnabled;

    }

    public StepDescriptor setContainerColor(String color) {

        this.containerColor = color;

        return this;

    }

    public StepDescriptor setContainerTextColor(String color) {

        this.containerTextColor = color;

        return this;

    }

    public StepDescriptor setContainerDisplayTimeOut(int timeout) {

        this.containerTimeout = timeout;

        return this;

    }

}

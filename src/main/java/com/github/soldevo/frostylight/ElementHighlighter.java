/*
 * Draws a temporary outline around a page element by running JavaScript through the driver, and
 * the browser removes it three seconds later. The width, style and color strings are joined into
 * one CSS outline value, and the chained setters change them before a call to getElement.
 */
package com.github.soldevo.frostylight;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

public class ElementHighlighter {

    JavascriptExecutor executor = null;

    private String width = "3px";
    private String style = "dashed";
    private String color = "cyan";

    // Constructor
    public ElementHighlighter(WebDriver driver) {

        // The cast throws ClassCastException if the driver does not implement JavascriptExecutor.
        executor = (JavascriptExecutor) driver;

    }

    public WebElement getElement(WebElement element) {

        // With the defaults the outline reads '3px dashed cyan'; the call returns at once, before
        // the browser timer clears it.
        executor.executeScript("var element = arguments[0];"
                             + "element.style.outline = '" + width + " " + style + " " + color + "' ;"
                             + "setTimeout(function() { "
                             + "element.style.outline = 'none'; }, 3000);", element);

        return element;

    }

    public ElementHighlighter setStyle(String style) {

        this.style = style;

        return this;

    }

    public ElementHighlighter setWidth(String width) {

        this.width = width;

        return this;

    }

    public ElementHighlighter setColor(String color) {

        this.color = color;

        return this;

    }

}

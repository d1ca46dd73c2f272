package com.github.soldevo.frostylight.color;

import org.openqa.selenium.support.Color;

/**
 * Converts CSS color strings such as "cyan" or "#0074c2" between formats.
 */
public class FrostyColor {

    // Return the hexadecimal representation of the given color
    public static String getColorHex(String color) {

        // For example, "cyan" gives "#00ffff".
        return Color.fromString(color).asHex();

    }

    // Return the rgb representation of the given color
    public static String getColorRGB(String color) {

        return Color.fromString(color).asRgb();

    }

    // Return the rgba representation of the given color
    public static String getColorRGBA(String color) {

        return Color.fromString(color).asRgba();

    }

}

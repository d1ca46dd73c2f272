/*
 * Checks FrostyColor's string conversions without a browser: named and hex inputs turned into hex,
 * rgb and rgba forms, and a non-colour rejected.
 */
package com.github.soldevo.frostylight.color;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class FrostyColorTest {

    @Test
    void convertsNamedAndHexColours() {
        assertEquals("#00ffff", FrostyColor.getColorHex("cyan"));
        assertEquals("rgb(0, 255, 255)", FrostyColor.getColorRGB("cyan"));
        assertEquals("rgba(0, 255, 255, 1)", FrostyColor.getColorRGBA("cyan"));
        // Upper-case hex input comes back in lower case.
        assertEquals("#0074c2", FrostyColor.getColorHex("#0074C2"));
        assertEquals("rgb(0, 116, 194)", FrostyColor.getColorRGB("#0074c2"));
        assertEquals("rgba(0, 116, 194, 1)", FrostyColor.getColorRGBA("#0074c2"));
    }

    @Test
    void refusesAStringThatIsNoColour() {
        // A word that is neither a colour name nor hex is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> FrostyColor.getColorHex("frosty"));
    }

}

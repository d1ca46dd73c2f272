package com.github.soldevo.frostylight;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.openqa.selenium.chrome.ChromeDriver;

/**
 * Starts the example's browser for a test class and opens the example's page before each test.
 */
abstract class PageTest {

    static ChromeDriver driver;

    @BeforeAll
    static void start() {
        driver = Example.startChromium();
    }

    @AfterAll
    static void quit() {
        driver.quit();
    }

    @BeforeEach
    void open() {
        driver.get(Example.PAGE);
    }

}

package com.renvelia.collage;

import org.junit.runner.RunWith;

/** Base of the app's tests: they run under {@link AppTestRunner}, with the backend stand-in started. */
@RunWith(AppTestRunner.class)
public abstract class AppTestBase {
}

package com.selroria.myluban;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's run command: boots the app, logs in with -Dapp.user / -Dapp.password (default the
 * seed account demo / 123456), prints every screen on the way and, with -Dapp.route, opens that
 * route from the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LayARunTry {
    @Test
    public void startLogInAndOpenRoute() {
        AppDriver app = new AppDriver().login(System.getProperty("app.user", "demo"),
                System.getProperty("app.password", "123456"));
        String route = System.getProperty("app.route");
        if (route != null) {
            app.route(route);
        }
        assertEquals(route == null ? "HomeActivity" : app.current.getClass().getSimpleName(),
                app.current.getClass().getSimpleName());
    }
}

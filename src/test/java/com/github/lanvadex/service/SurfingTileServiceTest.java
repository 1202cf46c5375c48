package com.github.lanvadex.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BehindGate;

@RunWith(RobolectricTestRunner.class)
public class SurfingTileServiceTest extends BehindGate {

    @Test
    public void startCommandWithoutTheRootShellDisablesTheTileUntilItIsShownAgain() {
        SurfingTileService service = Robolectric.buildService(SurfingTileService.class).create().get();
        // The start command goes through the root shell, which cannot run here: the tile fails.
        service.connect(true);
        assertTrue(service.disabled);
        // A tap while disabled is dropped; showing the tile again clears the flag.
        service.onClick();
        assertTrue(service.disabled);
        service.onStartListening();
        assertFalse(service.disabled);
    }
}

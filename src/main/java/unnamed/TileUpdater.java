/*
 * Runnable that puts a label, a state and an optional icon on the service's quick settings tile,
 * then calls updateTile so the changes take effect.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.service.quicksettings.Tile;

import com.github.lanvadex.service.SurfingTileService;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 将标签、状态和图标应用到服务的快捷设置 Tile 上。
 */
public final class TileUpdater implements Runnable {
    /**
     * Narrowed to a byte in the constructor; Tile state constants such as STATE_ACTIVE (2) fit
     * without loss.
     */
    public final byte state;
    public final Icon icon;
    public final String label;
    public final SurfingTileService service;

    public TileUpdater(SurfingTileService service, String label, int state, Icon icon) {
        this.service = service;
        this.label = label;
        this.state = (byte) state;
        this.icon = icon;
    }

    @Override
    public final void run() {
        ConcurrentHashMap connections = SurfingTileService.connections;
        Tile tile = this.service.getQsTile();

        // A null tile ends the run without any update.
        if (tile == null) {
            return;
        }

        tile.setLabel(this.label);
        tile.setState(this.state);

        if (this.icon != null) {
            tile.setIcon(this.icon);
        }

        tile.updateTile();
    }
}

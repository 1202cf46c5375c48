package unnamed

import com.github.lanvadex.data.ClashConnection
import com.github.lanvadex.data.ConnectionMetadata
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectionDiffCallbackTest {
    private val callback = ConnectionDiffCallback(1.toByte())
    private val meta = ConnectionMetadata(host = "a.example", destinationPort = "443", process = "app")
    private val conn = ClashConnection(id = "c1", chains = listOf("DIRECT"), metadata = meta, rule = "Match")

    @Test
    fun connectionsMatchByIdAndRebindOnShownFieldChanges() {
        // Same id, new traffic counters: same row, and traffic is not a shown field here.
        val moreTraffic = conn.copy(upload = 10L, download = 20L)
        assertTrue(callback.areItemsTheSame(conn, moreTraffic))
        assertTrue(callback.areContentsTheSame(conn, moreTraffic))
        assertFalse(callback.areItemsTheSame(conn, conn.copy(id = "c2")))

        assertFalse(callback.areContentsTheSame(conn, conn.copy(chains = listOf("Proxy"))))
        assertFalse(callback.areContentsTheSame(conn, conn.copy(metadata = meta.copy(destinationPort = "80"))))
    }

    @Test
    fun metadataMissingOnOneSideForcesRebindButOnBothSidesDoesNot() {
        assertFalse(callback.areContentsTheSame(conn, conn.copy(metadata = null)))
        val bare = conn.copy(metadata = null)
        assertTrue(callback.areContentsTheSame(bare, bare.copy()))
    }
}

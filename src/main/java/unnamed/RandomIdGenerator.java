/*
 * A process-wide generator that pairs a random UUID with a 48-bit seed drawn from SecureRandom. It
 * produces longs using the linear congruential step of java.util.Random.
 */
package unnamed;

import android.os.StrictMode;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class RandomIdGenerator {
    public static final RandomIdGenerator INSTANCE;
    public final AtomicLong seed;
    public final UUID uuid;

    static {
        // Disk reads are allowed on this thread while the seed is drawn. The previous policy is
        // restored in finally.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
            INSTANCE = new RandomIdGenerator(UUID.randomUUID(), new SecureRandom().nextLong());
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    public RandomIdGenerator(UUID uuid, long j) {
        this.uuid = uuid;
        // The seed is XORed with the multiplier and masked to 48 bits, as java.util.Random does.
        this.seed = new AtomicLong((j ^ 25214903917L) & 281474976710655L);
    }

    public final long nextRandom() {
        AtomicLong atomicLong;
        long j;
        long j2;
        long j3;
        // Two steps are computed from one snapshot and committed together by compareAndSet. A
        // concurrent update makes the loop retry.
        do {
            atomicLong = this.seed;
            j = atomicLong.get();
            j2 = ((25214903917L * j) + 11) & 281474976710655L;
            j3 = ((25214903917L * j2) + 11) & 281474976710655L;
        } while (!atomicLong.compareAndSet(j, j3));
        // The high half comes from the first step's top 32 bits and the low half from the
        // second's, added as a signed int.
        return ((long) (int) (j2 >>> 16) << 32) + (int) (j3 >>> 16);
    }
}

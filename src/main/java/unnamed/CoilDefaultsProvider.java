/*
 * Provider of default components, chosen by a type byte, including a disk cache whose size follows
 * the size of the temp volume.
 */
package unnamed;

import android.os.StatFs;

import coil3.util.ServiceLoaderComponentRegistry;

import java.io.File;

import kotlin.Unit;

public final class CoilDefaultsProvider implements ValueProvider {
	public final byte type;

	public CoilDefaultsProvider(byte type) {
		this.type = type;
	}

	@Override
	public final Object get() {
		// Type 2 always throws, so that slot must be filled by a caller-supplied value rather than
		// this provider.
		switch(this.type) {
			default: {
				return Unit.INSTANCE;
			}
			case 0: {
				return ServiceLoaderComponentRegistry.a();
			}
			case 1: {
				ProviderDefaults defaults = ProviderDefaults.INSTANCE;
				EmptyOptions options = EmptyOptions.INSTANCE;
				return new pw2(options);
			}
			case 2: {
				throw HashUtils.illegalState("Unexpected call to default provider");
			}
			case 3: {
				return DefaultComponent.INSTANCE;
			}
			case 4: {
				LocalFileSystem fileSystem = FileSystemDefaults.SYSTEM;
				FilePath cacheDirectory = FileSystemDefaults.TEMP_DIRECTORY.resolve("coil3_disk_cache");

				// 10 MiB fallback, kept if creating the directory or reading the volume fails.
				long maxSize = 10485760L;
				try {
					File file = cacheDirectory.toFile();
					// StatFs fails on a path that does not exist, so the directory is made first;
					// the mkdir result is ignored, so an existing directory is fine.
					file.mkdir();

					StatFs statFs = new StatFs(file.getAbsolutePath());

					long totalBytes = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
					// Two percent of the volume's total bytes, clamped to 10 MiB–250 MiB; a 64 GiB
					// volume gives about 1.28 GiB and is capped at 262144000, while a 300 MiB
					// volume gives 6 MiB and is raised to 10 MiB.
					maxSize = SavedStateHolder.coerceIn((long)((((double)totalBytes)) * 0.02D), 10485760L, 262144000L);
				}
				catch(Exception unused_ex) {
					// Keep the default size when the volume cannot be inspected.
				}
				return new DiskCacheImpl(maxSize, fileSystem, cacheDirectory);
			}
		}
	}
}

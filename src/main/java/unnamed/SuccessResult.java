/*
 * Immutable record of a finished image load: the image, its request, the data source, optional
 * memory and disk cache keys, and two booleans. a and b expose the image and request. equals,
 * hashCode and toString all cover the same seven fields in the same order, so results built from
 * equal values compare and hash alike.
 */
package unnamed;

public final class SuccessResult implements ImageResult {
   public final Image image;
   public final ImageRequest request;
   public final DataSource dataSource;
   public final ExtrasKey memoryCacheKey;
   public final String diskCacheKey;
   public final boolean isSampled;
   public final boolean isPlaceholderCached;

   public SuccessResult(Image image, ImageRequest request, DataSource dataSource, ExtrasKey memoryCacheKey, String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
      this.image = image;
      this.request = request;
      this.dataSource = dataSource;
      this.memoryCacheKey = memoryCacheKey;
      this.diskCacheKey = diskCacheKey;
      this.isSampled = isSampled;
      this.isPlaceholderCached = isPlaceholderCached;
   }

   @Override
   public final Image a() {
      return this.image;
   }

   @Override
   public final ImageRequest b() {
      return this.request;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this != other) {
         if (other instanceof SuccessResult) {
            SuccessResult result = (SuccessResult)other;
            // dataSource is compared by reference, while the nullable cache keys go through
            // areEqual, so two nulls count as equal.
            if (this.image.equals(result.image) && this.request.equals(result.request) && this.dataSource == result.dataSource && Objects2.areEqual(this.memoryCacheKey, result.memoryCacheKey) && Objects2.areEqual(this.diskCacheKey, result.diskCacheKey) && this.isSampled == result.isSampled && this.isPlaceholderCached == result.isPlaceholderCached) {
               equal = true;
            } else {
               equal = false;
            }
         } else {
            equal = false;
         }
      } else {
         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Each step adds the next field's hash and multiplies by 31; a null cache key contributes 0.
      int hash = this.image.hashCode() * 31;
      int hash1 = (this.request.hashCode() + hash) * 31;
      int hash2 = (this.dataSource.hashCode() + hash1) * 31;
      ExtrasKey memoryCacheKey = this.memoryCacheKey;
      int hash3 = (hash2 + (memoryCacheKey == null ? 0 : memoryCacheKey.hashCode())) * 31;
      String diskCacheKey = this.diskCacheKey;
      // isSampled is mixed in through HashUtils.addBoolean, and isPlaceholderCached is added last
      // without a further multiply.
      int hash4 = HashUtils.addBoolean((hash3 + (diskCacheKey != null ? diskCacheKey.hashCode() : 0)) * 31, 31, this.isSampled);
      return Boolean.hashCode(this.isPlaceholderCached) + hash4;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SuccessResult(image=");
      builder.append(this.image);
      builder.append(", request=");
      builder.append(this.request);
      builder.append(", dataSource=");
      builder.append(this.dataSource);
      builder.append(", memoryCacheKey=");
      builder.append(this.memoryCacheKey);
      builder.append(", diskCacheKey=");
      builder.append(this.diskCacheKey);
      builder.append(", isSampled=");
      builder.append(this.isSampled);
      builder.append(", isPlaceholderCached=");
      builder.append(this.isPlaceholderCached);
      builder.append(")");
      return builder.toString();
   }
}

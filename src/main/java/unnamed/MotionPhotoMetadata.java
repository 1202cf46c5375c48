/*
 * Immutable value holding the start positions and sizes of a photo and a video inside one file,
 * plus the photo's presentation timestamp in microseconds. Equality, hashing and the text form all
 * use the same five fields.
 */
package unnamed;

public final class MotionPhotoMetadata implements MetadataEntry {
   public final long photoStartPosition;
   public final long photoSize;
   public final long photoPresentationTimestampUs;
   public final long videoStartPosition;
   public final long videoSize;

   public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
      this.photoStartPosition = photoStartPosition;
      this.photoSize = photoSize;
      this.photoPresentationTimestampUs = photoPresentationTimestampUs;
      this.videoStartPosition = videoStartPosition;
      this.videoSize = videoSize;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && MotionPhotoMetadata.class == obj.getClass()) {
         MotionPhotoMetadata other = (MotionPhotoMetadata)obj;
         return this.photoStartPosition == other.photoStartPosition && this.photoSize == other.photoSize && this.photoPresentationTimestampUs == other.photoPresentationTimestampUs && this.videoStartPosition == other.videoStartPosition && this.videoSize == other.videoSize;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the five field hashes with the usual start value 17 and multiplier 31, so field
      // order affects the result; because equals compares the same five fields, equal objects
      // always produce equal hashes.
      int result = 17;
      result = 31 * result + LongHashes.hash(this.photoStartPosition);
      result = 31 * result + LongHashes.hash(this.photoSize);
      result = 31 * result + LongHashes.hash(this.photoPresentationTimestampUs);
      result = 31 * result + LongHashes.hash(this.videoStartPosition);
      result = 31 * result + LongHashes.hash(this.videoSize);
      return result;
   }

   @Override
   public final String toString() {
      return "Motion photo metadata: photoStartPosition=" + this.photoStartPosition + ", photoSize=" + this.photoSize + ", photoPresentationTimestampUs=" + this.photoPresentationTimestampUs + ", videoStartPosition=" + this.videoStartPosition + ", videoSize=" + this.videoSize;
   }
}

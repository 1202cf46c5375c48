/*
 * Creates one shared ContentCaptureWrapper named "Phenotype.API" at class initialization, from a
 * builder and an empty slot.
 */
package unnamed;

public abstract class PhenotypeApiHolder {
   public static final ContentCaptureWrapper phenotypeApi;

   static {
      EmptySlot slot = new EmptySlot((byte) 6, false);
      ApiClientBuilder builder = new ApiClientBuilder((byte) 5);
      phenotypeApi = new ContentCaptureWrapper("Phenotype.API", builder, slot);
   }
}

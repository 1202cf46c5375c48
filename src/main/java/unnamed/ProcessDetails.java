/*
 * Immutable value describing a process by name, pid, importance and default flag. Equality,
 * hashing and the readable form are all built from those four fields.
 */
package unnamed;

public final class ProcessDetails extends ProcessDetailsBase {
   public final String processName;
   public final int pid;
   public final int importance;
   public final boolean defaultProcess;

   public ProcessDetails(int pid, int importance, String processName, boolean defaultProcess) {
      super();
      this.processName = processName;
      this.pid = pid;
      this.importance = importance;
      this.defaultProcess = defaultProcess;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ProcessDetailsBase)) {
         return false;
      } else {
         // All four fields must match. processName is dereferenced here and in hashCode, so it
         // must be non-null.
         ProcessDetails details = (ProcessDetails)other;
         String otherName = details.processName;
         return this.processName.equals(otherName) && this.pid == details.pid && this.importance == details.importance && this.defaultProcess == details.defaultProcess;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes each field in with the multiplier 1000003 and maps the boolean to 1231 or 1237, as
      // Boolean.hashCode does. Because equals uses the same four fields, equal objects hash
      // equally.
      return (((this.processName.hashCode() ^ 1000003) * 1000003 ^ this.pid) * 1000003 ^ this.importance) * 1000003 ^ (this.defaultProcess ? 1231 : 1237);
   }

   @Override
   public final String toString() {
      // Produces text such as ProcessDetails{processName=main, pid=42, importance=100,
      // defaultProcess=true}.
      String name = this.processName;
      int processId = this.pid;
      int processImportance = this.importance;
      boolean isDefault = this.defaultProcess;
      StringBuilder builder = new StringBuilder();
      builder.append("ProcessDetails{processName=");
      builder.append(name);
      builder.append(", pid=");
      builder.append(processId);
      builder.append(", importance=");
      builder.append(processImportance);
      builder.append(", defaultProcess=");
      builder.append(isDefault);
      builder.append("}");
      return builder.toString();
   }
}

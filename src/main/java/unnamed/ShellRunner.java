/*
 * Runs external commands through a shell and collects their output. runCommand and
 * runCommandWithInput each build one command string from a fixed prefix and the space-joined
 * arguments, then exec it as a three-element argv. The child's stdout and stderr are drained on
 * the shared cached thread pool while the caller waits. Both methods return a ProcessResult when
 * the process exits, or null on timeout or failure. checkAvailable runs one probe command and
 * caches whether it exited with 0.
 */
package unnamed;

import com.github.lanvadex.nativeutil.NativeStrings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public abstract class ShellRunner {
   /**
    * A shared cached pool runs the stream readers and the input writer. It creates threads on
    * demand and reuses idle ones, so concurrent commands each get their own readers.
    */
   public static final ExecutorService executor;
   /**
    * This is tri-state: null means not yet probed, then true or false. It is volatile so that the
    * unsynchronized first read in checkAvailable sees the value published inside the lock.
    */
   public static volatile Boolean cachedAvailable;

   static {
      NativeStrings.getString(-6642018953027240607L);
      NativeStrings.getString(2759587473636683266L);
      NativeStrings.getString(2058108078352921338L);
      NativeStrings.getString(-5472384317479002121L);
      executor = Executors.newCachedThreadPool();
      cachedAvailable = null;
   }

   public static ProcessResult runCommand(long timeoutSeconds, String... args) {
      // Arguments are joined with single spaces and not quoted, so the shell splits or interprets
      // any argument containing spaces or shell metacharacters.
      String commandStr = NativeStrings.getString(4330188469934919098L) + String.join(" ", args);
      Process process = null;

      Object result;
      try {
         process = Runtime.getRuntime().exec(new String[]{NativeStrings.getString(2667885967711429227L), NativeStrings.getString(-4946572904254382933L), commandStr});
         // Both pipes start draining before the wait. If they were read only after waitFor, a
         // child writing more than the pipe buffer would block and the wait would time out.
         Future<String> stdoutFuture = executor.submit(new ProcessStreamReader(process, (byte)0));
         Future<String> stderrFuture = executor.submit(new ProcessStreamReader(process, (byte)1));
         // This returns false if the process has not exited after timeoutSeconds. A timeout of 0
         // only checks whether it has already exited.
         boolean completed = process.waitFor(timeoutSeconds, TimeUnit.SECONDS);
         int exitCode;
         if (!completed) {
            NativeStrings.getString(7659964280167667114L);
            NativeStrings.getString(5677932966270941842L);
            NativeStrings.getString(-3050262027534983788L);
            exitCode = Logger2.logLevel;
            process.destroyForcibly();
            // The finally block still runs after this return, so destroy follows destroyForcibly.
            return null;
         }

         exitCode = process.exitValue();
         // get blocks until the reader task ends. If the task failed, the ExecutionException goes
         // to the catch below.
         String stdout = (String)stdoutFuture.get();
         String stderr = (String)stderrFuture.get();
         return new ProcessResult(exitCode, stdout, stderr);
      } catch (IOException | InterruptedException | ExecutionException caught) {
         Exception e = caught;
         Logger2.error(NativeStrings.getString(-7951434496527285099L), NativeStrings.getString(5658272246714302831L).concat(commandStr), e);
         if (e instanceof InterruptedException) {
            // Restores the interrupt flag that waitFor or get cleared, so callers can still see
            // the interruption.
            Thread.currentThread().interrupt();
         }

         result = null;
      } finally {
         // process stays null when exec itself throws, so there is nothing to destroy.
         if (process != null) {
            process.destroy();
         }

      }

      return (ProcessResult)result;
   }

   public static ProcessResult runCommandWithInput(byte[] input, String... args) {
      String commandStr = NativeStrings.getString(4864028764970680417L) + String.join(" ", args);
      Process process = null;

      Object result;
      try {
         process = Runtime.getRuntime().exec(new String[]{NativeStrings.getString(6738863907777592772L), NativeStrings.getString(-4200667658160654424L), commandStr});
         Future<String> stdoutFuture = executor.submit(new ProcessStreamReader(process, (byte)2));
         Future<String> stderrFuture = executor.submit(new ProcessStreamReader(process, (byte)3));
         // Feeds input to the child on a pool thread while the output is being drained, so a large
         // input cannot stall against unread output.
         executor.execute(new BackgroundTask4(process, input, (byte)6));
         // The timeout is fixed at 60 seconds here, unlike runCommand, which takes it as a
         // parameter.
         boolean completed = process.waitFor(60L, TimeUnit.SECONDS);
         int exitCode;
         if (!completed) {
            NativeStrings.getString(767743402650494031L);
            NativeStrings.getString(-8907905617212846147L);
            NativeStrings.getString(1079672258222023828L);
            exitCode = Logger2.logLevel;
            process.destroyForcibly();
            return null;
         }

         exitCode = process.exitValue();
         String stdout = (String)stdoutFuture.get();
         String stderr = (String)stderrFuture.get();
         return new ProcessResult(exitCode, stdout, stderr);
      } catch (IOException | InterruptedException | ExecutionException caught) {
         Exception e = caught;
         Logger2.error(NativeStrings.getString(2430626083890731623L), NativeStrings.getString(8816276584949450188L).concat(commandStr), e);
         if (e instanceof InterruptedException) {
            Thread.currentThread().interrupt();
         }

         result = null;
      } finally {
         if (process != null) {
            process.destroy();
         }

      }

      return (ProcessResult)result;
   }

   public static boolean checkAvailable() {
      if (cachedAvailable == null) {
         // Double-checked locking: only one thread runs the probe. Other threads block here and
         // then find the cached value.
         synchronized(ShellRunner.class) {
            if (cachedAvailable == null) {
               ProcessResult checkResult = runCommand(60L, NativeStrings.getString(3804910512546553062L));
               // A timeout or exec failure yields null and so caches false. Nothing resets the
               // field, so the probe runs at most once per class load.
               cachedAvailable = checkResult != null && checkResult.exitCode == 0;
            }
         }
      }

      return cachedAvailable;
   }

   public static String readAll(InputStreamReader reader) throws IOException {
      BufferedReader bufferedReader = new BufferedReader(reader);

      String text;
      try {
         // Lines are rejoined with "\n", so a trailing newline is dropped and "\r\n" endings
         // become "\n". An empty stream gives "".
         text = (String)bufferedReader.lines().collect(Collectors.joining("\n"));
      } catch (Throwable failure) {
         // Like try-with-resources, a failure while closing is attached as suppressed instead of
         // hiding the original failure.
         try {
            bufferedReader.close();
         } catch (Throwable closeFailure) {
            failure.addSuppressed(closeFailure);
         }

         throw failure;
      }

      bufferedReader.close();
      return text;
   }

   public static String prefixPath(String binary) {
      // Prepends a fixed prefix to the binary name without adding a separator.
      return NativeStrings.getString(-8653680956440512076L).concat(binary);
   }

   /** runCommandWithInput for a command line built beforehand. */
   public static ProcessResult runWithInput(byte[] input, String command) {
      return runCommandWithInput(input, command);
   }

   /** Puts the binary path prefix before a command line that starts with a binary name. */
   public static String buildCommand(String commandLine) {
      return prefixPath(commandLine);
   }
}

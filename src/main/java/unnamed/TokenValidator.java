/*
 * Decides from a token's issue time and lifetime, both in seconds, whether an auth token must be
 * refreshed.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class TokenValidator {
   public static TokenValidator instance;
   /**
    * Accepts only a whole string of a literal 'A' followed by exactly 38 word characters or
    * hyphens, 39 characters in all.
    */
   public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
   public final TimeProvider clock;

   public TokenValidator(TimeProvider clock) {
      this.clock = clock;
   }

   // True when there is no token or it expires within the next hour
   public final boolean needsRefresh(AuthToken token) {
      if(!TextUtils.isEmpty(token.token)) {
         long expiresAt = token.issuedAt + token.expiresIn;
         clock.getClass();
         // Example: issuedAt 1000 plus expiresIn 3600 gives 4600, which against a current time of
         // 1000 s just meets now + 3600, so no refresh is needed.
         if(expiresAt >= System.currentTimeMillis() / 1000L + 3600L) {
            return false;
         }
      }

      return true;
   }
}

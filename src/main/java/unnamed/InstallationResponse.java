/*
 * Immutable result of an installations call, holding a uri, fid, refresh token, auth token info
 * and an int response code. Equality, hashing and text output all go by those five values.
 */
package unnamed;

public final class InstallationResponse {
	public final String uri;
	public final String fid;
	public final String refreshToken;
	public final AuthTokenInfo authToken;
	/**
	 * Response code for the installations messages
	 */
	public final int responseCode;

	public InstallationResponse(String uri, String fid, String refreshToken, AuthTokenInfo authToken, int responseCode) {
		this.uri = uri;
		this.fid = fid;
		this.refreshToken = refreshToken;
		this.authToken = authToken;
		this.responseCode = responseCode;
	}

	@Override
	public final boolean equals(Object o) {
		if(o == this) return true;
		if(o instanceof InstallationResponse) {
			InstallationResponse other = (InstallationResponse)o;
			String u1 = other.uri;
			String u2 = this.uri;
			// Each reference field is compared null-safely: two nulls match, but a null never
			// matches a non-null.
			if(u2 == null ? u1 == null : u2.equals(u1)) {
				String f1 = other.fid;
				String f2 = this.fid;
				if(f2 == null ? f1 == null : f2.equals(f1)) {
					String t1 = other.refreshToken;
					String t2 = this.refreshToken;
					if(t2 == null ? t1 == null : t2.equals(t1)) {
						AuthTokenInfo a1 = other.authToken;
						AuthTokenInfo a2 = this.authToken;
						if(a2 == null ? a1 == null : a2.equals(a1)) {
							int r1 = other.responseCode;
							int r2 = this.responseCode;
							// A code of 0 matches only another 0, while nonzero codes are compared
							// through MessageBuilder.codesEqual.
							return r2 == 0 ? r1 == 0 : MessageBuilder.codesEqual(r2, r1);
						}
					}
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int h = this.uri == null ? 0 : this.uri.hashCode();
		// Fields are folded in order with the multiplier 1000003 and XOR, so swapping two field
		// values changes the hash. Null fields and a zero code each add 0.
		h = (h ^ 1000003) * 1000003;
		h = (this.fid == null ? 0 : this.fid.hashCode()) ^ h;
		h = (h * 1000003) ^ (this.refreshToken == null ? 0 : this.refreshToken.hashCode());
		h = (h * 1000003) ^ (this.authToken == null ? 0 : this.authToken.hashCode());
		int r = this.responseCode;
		return (h * 1000003) ^ (r == 0 ? 0 : MessageBuilder.codeHash(r));
	}

	@Override
	public final String toString() {
		int r = this.responseCode;
		// Any code other than 1 or 2, 0 included, prints as the word null.
		String s = "null";
		if(r == 1) {
			s = "OK";
		}
		else if(r == 2) {
			s = "BAD_CONFIG";
		}
		return "InstallationResponse{uri=" + this.uri + ", fid=" + this.fid + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + s + "}";
	}
}

/*
 * Obtains a Cognito ID token for one user and password. The first getToken call signs in with an
 * AuthHandler that reads this object's password and, on success, writes token and authenticated
 * back here. getToken then polls that flag, requests a session through the same handler, and
 * returns whatever token holds, which stays null if sign-in never succeeded.
 */
package app.positioning;

import android.content.Context;
import android.util.Log;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.regions.Regions;

import app.storage2.LabeledTimestamp;

public final class TokenFetcher {
  private final Context context;
  public boolean authenticated;
  private final AuthenticationHandler authHandler = new AuthHandler(this);
  final String password;
  private final String userId;
  String token = null;
  private CognitoUser cognitoUser;

  public TokenFetcher(Context context, String userId, String password) {
    this.context = context;
    this.userId = userId;
    this.password = password;
  }

  // Decodes an obfuscated string by XOR-ing characters pairwise from the end.
  public static String decodeString(Object o) {
    String str = (String) o;
    int length = str.length();
    char[] decoded = new char[length];
    int i = length - 1;
    while (i >= 0) {
      decoded[i] = (char) (str.charAt(i) ^ 0x46);
      int prev = i - 1;
      if (prev < 0) {
        break;
      }
      decoded[prev] = (char) (str.charAt(prev) ^ 0x28);
      i = prev - 1;
    }
    return new String(decoded);
  }

  private void login() {
    Log.e(PositionSnapshot.decodeString(""), LabeledTimestamp.xorDecode(""));
    CognitoUserPool cognitoUserPool = new CognitoUserPool(this.context, PositionSnapshot.decodeString(""), LabeledTimestamp.xorDecode(""), PositionSnapshot.decodeString(""), Regions.US_EAST_1);
    AuthenticationDetails authenticationDetails = new AuthenticationDetails(this.userId, this.password, null);
    CognitoUser user = cognitoUserPool.getCurrentUser();
    this.cognitoUser = user;
    // The Runnable from initiateUserAuthentication runs on this thread, so handler callbacks can
    // fire before login returns.
    user.initiateUserAuthentication(authenticationDetails, this.authHandler, true).run();
  }

  public String getToken() {
    if (this.cognitoUser == null) {
      login();
    }
    // Wait up to 10 seconds for the authentication callback.
    int i = 0;
    // authenticated is never reset, so after one success later calls skip the wait. An interrupted
    // sleep is only printed and still counts toward the 20 tries.
    while (!this.authenticated && i < 20) {
      try {
        Thread.sleep(500);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      i++;
    }
    if (!this.authenticated) {
      Log.e(PositionSnapshot.decodeString(""), LabeledTimestamp.xorDecode(""));
    }
    // Runs even after the wait times out, so the returned token may be null or the value from an
    // earlier success.
    this.cognitoUser.getSession(this.authHandler);
    return this.token;
  }
}

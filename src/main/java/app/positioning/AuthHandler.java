/*
 * Supplies the Cognito sign-in callbacks for a TokenFetcher. When the SDK asks for credentials, it
 * answers with the owner's password and resumes the flow. On success it writes the ID token's JWT
 * and the authenticated flag back into the owner, which TokenFetcher.getToken polls. The
 * challenge, MFA and failure callbacks only log.
 */
package app.positioning;

import android.util.Log;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

import app.storage2.TimedLabel;

final class AuthHandler implements AuthenticationHandler {
    final TokenFetcher owner;
    AuthHandler(final TokenFetcher tokenFetcher) {
        owner = tokenFetcher;
    }

    @Override
    public void authenticationChallenge(ChallengeContinuation continuation) {
        Log.w(TimedLabel.xorDecode(""), PositionSnapshot.decodeString(""));
    }

    @Override
    public void getAuthenticationDetails(AuthenticationContinuation continuation, String userId) {
        // The user id comes from the SDK callback, not from the owner, and the null third argument
        // sends no validation data.
        AuthenticationDetails authenticationDetails = new AuthenticationDetails(
            userId, owner.password, null);
        continuation.setAuthenticationDetails(authenticationDetails);
        // The continuation stays paused until continueTask runs, so this call is what lets sign-in
        // reach onSuccess or onFailure.
        continuation.continueTask();
    }

    @Override
    public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
        // No continuation is resumed here, so an MFA request leaves the owner's token and flag
        // unchanged.
        Log.w(TimedLabel.xorDecode(""), PositionSnapshot.decodeString(""));
    }

    @Override
    public void onFailure(Exception exception) {
        Log.e(TimedLabel.xorDecode(""), PositionSnapshot.decodeString(""), exception);
    }

    @Override
    public void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice cognitoDevice) {
        // The token is written before the flag because getToken stops polling once authenticated
        // is true and then returns token.
        owner.token = cognitoUserSession.getIdToken().getJWTToken();
        owner.authenticated = true;
    }
}

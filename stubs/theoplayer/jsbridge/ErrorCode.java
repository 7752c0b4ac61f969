// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Why a call from the page failed.
package jsbridge;

public enum ErrorCode {
    UNKNOWN
}

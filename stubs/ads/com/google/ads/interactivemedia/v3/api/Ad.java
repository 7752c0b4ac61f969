// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which is
// not served here: the members the app calls. An ad, handed on to the app with each ad event.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
}

// Stand-in for Facebook Audience Network (an ad service): an ad handed to the listener.
package com.facebook.ads;

public interface Ad {
}

// Stand-in for the Google ads SDK's AdRequest: an empty request.
package com.google.ads;

public class AdRequest {
}

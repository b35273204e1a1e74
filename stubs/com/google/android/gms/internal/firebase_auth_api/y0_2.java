// Stand-in for Firebase Auth's y0_2: a response of the auth API.
package com.google.android.gms.internal.firebase_auth_api;

public class y0_2 {
}

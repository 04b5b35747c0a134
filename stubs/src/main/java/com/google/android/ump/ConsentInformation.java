// Stand-in for Google's UMP consent SDK, which no registry here serves: a type only, as the app never uses it.
package com.google.android.ump;

public interface ConsentInformation {
}

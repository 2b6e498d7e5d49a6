// Stand-in for Volley's obfuscated HTTP response holder (not served under this name): status (a), headers (b), length (c), body (d).
package com.android.volley.toolbox;

import com.android.volley.Header;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public int a;
    public List<Header> b = new ArrayList<>();
    public int c = -1;
    public InputStream d;

    public a_2() {
    }

    public a_2(int status, List<Header> headers, int length, InputStream body) {
        this.a = status;
        this.b = headers;
        this.c = length;
        this.d = body;
    }
}

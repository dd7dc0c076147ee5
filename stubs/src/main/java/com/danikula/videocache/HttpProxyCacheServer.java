/* Stand-in for AndroidVideoCache's com.danikula.videocache.HttpProxyCacheServer (not on Maven Central):
   no local caching proxy; getProxyUrl hands back the original url, so videos play from their source. */
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}

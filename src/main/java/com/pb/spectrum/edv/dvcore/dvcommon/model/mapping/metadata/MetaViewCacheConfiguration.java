/*
 * Holds two cache settings for a MetaView: whether the whole MetaView is cached, and a
 * time-to-live value.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.model.mapping.metadata;

import java.io.Serializable;

public class MetaViewCacheConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean isCompleteMetaViewCached;
    private long metaViewCacheTtl;

    /**
     * Every instance made here starts with full caching off and a TTL of 120.
     */
    public MetaViewCacheConfiguration() {
        this.isCompleteMetaViewCached = false;
        this.metaViewCacheTtl = 120L;
    }

    public boolean isCompleteMetaViewCached() {
        return isCompleteMetaViewCached;
    }

    public void setCompleteMetaViewCached(boolean completeMetaViewCached) {
        isCompleteMetaViewCached = completeMetaViewCached;
    }

    public long getMetaViewCacheTtl() {
        return metaViewCacheTtl;
    }

    public void setMetaViewCacheTtl(long metaViewCacheTtl) {
        this.metaViewCacheTtl = metaViewCacheTtl;
    }
}

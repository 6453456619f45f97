/*
 * Stand-in for the platform's NodeFilter: the kind of server node that serves a remote manager.
 */
package com.pb.spectrum.api.remoting;

public enum NodeFilter {
    Configuration,
    Runtime
}

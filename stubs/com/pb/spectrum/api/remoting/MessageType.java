/*
 * Stand-in for the platform's MessageType: how a remote call is delivered.
 */
package com.pb.spectrum.api.remoting;

public enum MessageType {
    PointToPoint
}

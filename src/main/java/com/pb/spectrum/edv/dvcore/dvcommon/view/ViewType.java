package com.pb.spectrum.edv.dvcore.dvcommon.view;

/**
 * Type of the view
 *
 */
public enum ViewType {
    BaseView,
    MetaView
}

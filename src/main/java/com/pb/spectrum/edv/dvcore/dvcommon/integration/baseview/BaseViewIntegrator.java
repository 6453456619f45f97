package com.pb.spectrum.edv.dvcore.dvcommon.integration.baseview;

import com.pb.spectrum.edv.dvcore.dvcommon.view.baseview.BaseViewConfiguration;

/**
 * Abstraction for base view integration. An implementation provides {@link BaseViewConfiguration}
 * objects via the {@link #getBaseViewConfiguration} method.
 */
public interface BaseViewIntegrator
{
	/**
	 * Return a {@link BaseViewConfiguration} object for the requested name.
	 * @param baseViewName The name of the base view configuration to load.
	 * @return {@link BaseViewConfiguration}
	 * @throws BaseViewConfigurationException
	 */
	BaseViewConfiguration getBaseViewConfiguration( String baseViewName ) throws BaseViewConfigurationException;
}

/*
 * Error codes for data store and metaview creation failures, each paired with a message template
 * whose %s is filled with the failing name, for example by String.format(code.getDetail(), name).
 */
package com.pb.spectrum.edv.dvcore.dvcommon;

/**
 * Common error codes. Use Error code format SDF_COM_<context>_### - e.g. SDF_COM_DT_001
 * 
 **/
public class DVCommonErrorCodes {

	public static enum DataStore {
		
		/**
		 * Codes follow SDF_COM_<context>_###, with DT for data store codes and MV for metaview
		 * codes.
		 */
		SDF_COM_DT_001("Unable to create Virtual Data Store: %s since metadata does not represents Simple Virtual Data Store"),
		SDF_COM_DT_002("Unable to create Virtual Data Store: %s");
		

		DataStore(String detail) {
			this.detail = detail;
		}

		private String detail;

		public String getDetail() {
			return detail;
		}
	}

	public static enum MetaView {
		SDF_COM_MV_001("Unable to create Metaview: %s");

		MetaView(String detail) {
			this.detail = detail;
		}

		private String detail;

		public String getDetail() {
			return detail;
		}
	}


}

/*
 * Three plain constants with no fields or methods of their own.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.persistence;

public enum PersistableEntityAdditionAction {
	ADD,
	MODIFY,
	UPSERT
}

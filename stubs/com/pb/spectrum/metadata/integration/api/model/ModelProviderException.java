/*
 * Stand-in for the platform's ModelProviderException: a model store could not be deployed or queried.
 */
package com.pb.spectrum.metadata.integration.api.model;

public class ModelProviderException extends Exception {
}

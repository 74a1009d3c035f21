/*
 * Public concrete subclass of ApiRequest that adds no members of its own.
 */
package app.network;

public class TypedRequest<TypeT, ResponseT> extends ApiRequest<TypeT, ResponseT> {
}

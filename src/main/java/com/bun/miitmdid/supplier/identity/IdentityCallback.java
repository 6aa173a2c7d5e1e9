/*
 * Declares an empty public interface whose implementers need provide no methods.
 */
package com.bun.miitmdid.supplier.identity;

public interface IdentityCallback {}

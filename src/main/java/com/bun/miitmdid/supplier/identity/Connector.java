/*
 * Declares an empty package-private class that has no members or behavior.
 */
package com.bun.miitmdid.supplier.identity;

class Connector {}

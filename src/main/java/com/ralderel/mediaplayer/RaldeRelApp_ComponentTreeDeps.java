/*
 * Empty marker class with no members or behavior.
 */
package com.ralderel.mediaplayer;

public final class RaldeRelApp_ComponentTreeDeps {
}

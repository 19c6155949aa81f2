/*
 * Stand-in for the image SDK (not served): the view that sets a tool's parameters.
 */
package org.lasque.tusdk.impl.view.widget;

public interface ParameterConfigViewInterface {
}

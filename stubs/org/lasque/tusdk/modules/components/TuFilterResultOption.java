/*
 * Stand-in for the image SDK (not served): the filter settings of the screens that show filters,
 * kept as set.
 */
package org.lasque.tusdk.modules.components;

import org.lasque.tusdk.impl.activity.TuFragment;

public class TuFilterResultOption<T extends TuFragment> extends TuImageResultOption<T> {

	public boolean enableFilters;
	public boolean enableFiltersHistory;
	public boolean enableOnlineFilter;
	public boolean displayFiltersSubtitles;

	public TuFilterResultOption(Class<? extends T> componentClazz) {
		super(componentClazz);
	}

	public void setEnableFilters(boolean enableFilters) { this.enableFilters = enableFilters; }
	public void setEnableFiltersHistory(boolean enableFiltersHistory) { this.enableFiltersHistory = enableFiltersHistory; }
	public void setEnableOnlineFilter(boolean enableOnlineFilter) { this.enableOnlineFilter = enableOnlineFilter; }
	public void setDisplayFiltersSubtitles(boolean displayFiltersSubtitles) { this.displayFiltersSubtitles = displayFiltersSubtitles; }
}

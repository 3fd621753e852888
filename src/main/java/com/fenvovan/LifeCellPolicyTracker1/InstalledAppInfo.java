/*
 * Holds the label and version code of one installed package; it starts empty with version 0 until
 * UpdateCheckThread fills it.
 */
package com.fenvovan.LifeCellPolicyTracker1;

class InstalledAppInfo {
	final Utility owner;
	String label;
	int versionCode; 

	InstalledAppInfo(Utility owner) {
		this.owner = owner;
		this.label = "";
		this.versionCode = 0;
	}
}

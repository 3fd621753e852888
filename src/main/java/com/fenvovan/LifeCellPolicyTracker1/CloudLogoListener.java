/*
 * Logo tap handler for CloudDataVault that keeps LogoClickListener's behavior, which opens
 * Sendreceipt.
 */
package com.fenvovan.LifeCellPolicyTracker1;

class CloudLogoListener extends LogoClickListener {

	CloudLogoListener(CloudDataVault screen) {
		super(screen);
	}
}

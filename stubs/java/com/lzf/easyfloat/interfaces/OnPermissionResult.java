// Stand-in for EasyFloat's OnPermissionResult: told whether the app may draw over other apps.
package com.lzf.easyfloat.interfaces;

public interface OnPermissionResult {

    void permissionResult(boolean granted);
}

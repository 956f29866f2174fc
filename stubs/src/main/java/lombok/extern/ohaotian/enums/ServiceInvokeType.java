/*
 * Stand-in for the maker's service-publishing plug-in (not served by any registry): the ways a
 * service can be invoked, as named by @TempServiceInfo.
 */
package lombok.extern.ohaotian.enums;

public enum ServiceInvokeType {
    HSF,
    SpringCloud
}

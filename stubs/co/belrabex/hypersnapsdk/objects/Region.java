// Stand-in for the face/KYC SDK's (co.belrabex hypersnapsdk, not served) region setting, with the
// two regions the app picks between.
package co.belrabex.hypersnapsdk.objects;

public enum Region {
    AFRICA,
    AsiaPacific
}

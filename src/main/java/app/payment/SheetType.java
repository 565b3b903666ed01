package app.payment;

/**
 * Three sheet kinds, with None as the choice for no sheet.
 */
public enum SheetType {
    SheetTopGooglePay,
    SheetBottomBuy,
    None
}

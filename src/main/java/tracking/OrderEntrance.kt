package tracking

/** Where an order was started from; sent with the order. */
enum class OrderEntrance(val orderEntrance: String) {
    NULL("NULL"),
    MAIN("MAIN"),
    MINE("MINE")
}

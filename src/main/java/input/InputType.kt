package input

/**
 * How an action typed on the phone reaches the box: keyboard text goes as the keyboard's input.
 */
enum class InputType {
    KEYBOARD_TYPE
}

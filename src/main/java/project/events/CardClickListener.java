/*
 * Receives a tapped card number's tag position and its displayed value.
 */
package project.events;

public interface CardClickListener {
    void onCardClick(int position, byte value);
}

// Stand-in for the image picker's groupable item (a renamed library interface): an album of images.
package app.gallery

interface Groupable

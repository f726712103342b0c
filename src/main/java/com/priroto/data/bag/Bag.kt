/*
 * Holds a crop id, its count as text, and a Crop.
 */
package com.priroto.data.bag

import com.priroto.data.crop.Crop

class Bag {
    var cropId = ""
    var number = "0"
    var crop: Crop = Crop()
}

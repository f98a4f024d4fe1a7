/*
 * Builds a fixed sample of search suggestions by parsing a JSON literal with JsonHelper.fromJson
 * into ViewSearchSuggestions and putting the result in a map keyed by a name. The sample fills
 * most sections: query suggestions, brands, filters, products with an article, the search query
 * text and an environment block. The correctedQuery, helpSuggestions, noResultSuggestions and
 * contentHubSuggestions fields are null, so code that reads it meets both filled and null
 * sections. Because testData is a top-level val, the parse runs once, when the property is first
 * initialized, and every reader shares that one parsed object.
 */
package com.calrozo.app.search.ui

import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.search.ui.data.model.ViewSearchSuggestions

/**
 * Holds one entry, under the key "empty". Its JSON has two query suggestions whose titles differ
 * only in letter case, each with a count of 263. It also has one brand plus an all-brands link
 * given as a relative path, and two filter groups of two options each, all inactive. There are
 * five products, every one with isSale true and a sold-out badge with a null badge color. Prices
 * mix whole and fractional numbers, for example price 139 with salePrice 97.3, which is 139 times
 * 0.7. Only the fourth product has isAddedToWishlist true, and none allows adding to the wishlist.
 */
val testData = mapOf(
    "empty" to JsonHelper.fromJson("""{
  "suggestionsType": "product",
  "searchUrl": "app://product-listing/search?q=Givenchy",
  "querySuggestions": [
    {
      "title": "Givenchy",
      "url": "app://product-listing/search?q=Givenchy",
      "count": 263
    },
    {
      "title": "givenchy",
      "url": "app://product-listing/search?q=givenchy",
      "count": 263
    }
  ],
  "brandSuggestions": {
    "brands": [
      {
        "name": "Givenchy",
        "url": "https://www.shop.example/designer/givenchy"
      }
    ],
    "allBrandsLinkTitle": "All designers",
    "allBrandsLinkUrl": "/designer/"
  },
  "correctedQuery": null,
  "filters": [
    {
      "type": "gender",
      "title": "Gender",
      "options": [
        {
          "value": "boy",
          "title": "Boy",
          "active": false
        },
        {
          "value": "girl",
          "title": "Girl",
          "active": false
        }
      ]
    },
    {
      "type": "age",
      "title": "Age",
      "options": [
        {
          "value": "baby",
          "title": "Baby",
          "active": false
        },
        {
          "value": "teen",
          "title": "Teen",
          "active": false
        }
      ]
    }
  ],
  "productSuggestions": {
    "products": [
      {
        "code": "500624",
        "name": "Teen Boys Blue Cotton Logo T-Shirt",
        "defaultName": "Teen Boys Blue Cotton Logo T-Shirt",
        "brand": "Givenchy",
        "badgeCode": "sold_out",
        "badgeLabel": "SOLD OUT",
        "badgeColorHexCode": null,
        "url": "https://www.shop.example/givenchy-teen-boys-blue-cotton-logo-t-shirt-500624.html",
        "imageUrl": "https://cdn.shop.example/media/catalog/product/cache/0/small_image/256x256/9df78eab33525d08d6e5fb8d27136e95/g/i/givenchy-teen-boys-blue-cotton-logo-t-shirt-500624-a7d031e9c2f2d25220be753304de4b9214c931c2.jpg",
        "smallImageUrl": "https://cdn.shop.example/media/catalog/product/cache/0/small_image/256x256/9df78eab33525d08d6e5fb8d27136e95/g/i/givenchy-teen-boys-blue-cotton-logo-t-shirt-500624-a7d031e9c2f2d25220be753304de4b9214c931c2.jpg",
        "mediumImageUrl": "https://cdn.shop.example/media/catalog/product/cache/0/small_image/512x512/9df78eab33525d08d6e5fb8d27136e95/g/i/givenchy-teen-boys-blue-cotton-logo-t-shirt-500624-a7d031e9c2f2d25220be753304de4b9214c931c2.jpg",
        "largeImageUrl": "https://cdn.shop.example/media/catalog/product/cache/0/image/1000x1000/9df78eab33525d08d6e5fb8d27136e95/g/i/givenchy-teen-boys-blue-cotton-logo-t-shirt-500624-a7d031e9c2f2d25220be753304de4b9214c931c2.jpg",
        "price": 139,
        "displayPrice": 139,
        "salePrice": 97.3,
        "displaySalePrice": 97.3,
        "currency": "GBP",
        "displayCurrency": "GBP",
        "isSale": true,
        "isAddedToWishlist": false,
        "isAddToWishlistAllowed": false
      },
      {
        "code": "501166",
        "name": "Teen Girls White Disney Dalmatians Dress",
        "defaultName": "Teen Girls White Disney Dalmatians Dress",
        "brand": "Givenchy",
        "badgeCode": "sold_out",
        "badgeLabel": "SOLD OUT",
        "badgeColorHexCode": null,
        "url": "https://www.shop.example/givenchy-teen-girls-white-disney-dalmatians-dress-501166.html",
        "imageUrl": "https://cdn.shop.example/media/catalog/product/cache/0/small_image/256x256/9df78eab33525d08d6e5fb8d27136e95/g/i/givenchy-teen-girls-white-disney-dalmatians-dress-501166-ddc346467be53fb707bcc1295620b2639bd24259.jpg",
        "smallImageUrl": "https://cdn.shop.example/media/catalog/product/cache/0/small_image/256x256/9df78eab33525d08d6e5fb8d27136e95/g/i/givenchy-teen-girls-white-disney-dalmatians-dress-501166-ddc346467be53fb707bcc1295620b2639bd24259.jpg",
        "mediumImageUrl": "https://cdn.shop.example/media/catalog/product/cache/0/small_image/512x512/9df78eab33525d08d6e5fb8d27136e95/g/i/givenchy-teen-girls-white-disney-dalmatians-dress-501166-ddc346467be53fb707bcc1295620b2639bd24259.jpg",
        "largeImageUrl": "https://cdn.shop.example/media/catalog/product/cache/0/image/1000x1000/9df78eab33525d08d6e5fb8d27136e95/g/i/givenchy-teen-girls-white-disney-dalmatians-dress-501166-ddc346467be53fb707bcc1295620b2639bd24259.jpg",
        "price": 275,
        "displayPrice": 275,
        "salePrice": 110,
        "displaySalePrice": 110,
        "currency": "GBP",
        "displayCurrency": "GBP",
        "isSale": true,
        "isAddedToWishlist": false,
        "isAddToWishlistAllowed": false
      },
      {
        "code": "500627",
        "name": "Boys Blue & White Cloud Print Logo T-shirt",
        "defaultName": "Boys Blue & White Cloud Print Logo T-shirt",
        "brand": "Givenchy",
        "badgeCode": "sold_out",
        "badgeLabel": "SOLD OUT",
        "badgeColorHexCode": null,
        "url": "https://www.shop.example/givenchy-boys-blue-white-cloud-print-logo-t-shirt-500627.html",
        "imageUrl": "https://cdn.shop.example/media/catalog/product/cache/0/small_image/256x256/9df78eab33525d08d6e5fb8d27136e95/g/i/givenchy-boys-blue-white-cloud-print-logo-t-shirt-500627-06382f0ab3f5d368ea15d684b47e8afca1a3a685.jpg",
        "smallImageUrl": "https://cdn.shop.example/media/catalog/product/cache/0/small_image/256x256/9df78eab33525d08d6e5fb8d27136e95/g/i/givenchy-boys-blue-white-cloud-print-logo-t-shirt-500627-06382f0ab3f5d368ea15d684b47e8afca1a3a685.jpg",
        "mediumImageUrl": "https://cdn.shop.example/media/catalog/product/cache/0/small_image/512x512/9df78eab33525d08d6e5fb8d27136e95/g/i/givenchy-boys-blue-white-cloud-print-logo-t-shirt-500627-06382f0ab3f5d368ea15d684b47e8afca1a3a685.jpg",
        "largeImageUrl": "https://cdn.shop.example/media/catalog/product/cache/0/image/1000x1000/9df78eab33525d08d6e5fb8d27136e95/g/i/givenchy-boys-blue-white-cloud-print-logo-t-shirt-500627-06382f0ab3f5d368ea15d684b47e8afca1a3a685.jpg",
        "price": 149,
        "displayPrice": 149,
        "salePrice": 104.3,
        "displaySalePrice": 104.3,
        "currency": "GBP",
        "displayCurrency": "GBP",
        "isSale": true,
        "isAddedToWishlist": false,
        "isAddToWishlistAllowed": false
      },
      {
        "code": "501167",
        "name": "Girls White Disney Dalmatian T-Shirt",
        "defaultName": "Girls White Disney Dalmatian T-Shirt",
        "brand": "Givenchy",
        "badgeCode": "sold_out",
        "badgeLabel": "SOLD OUT",
        "badgeColorHexCode": null,
        "url": "https://www.shop.example/givenchy-girls-white-disney-dalmatian-t-shirt-501167.html",
        "imageUrl": "https://cdn.shop.example/media/catalog/product/cache/0/small_image/256x256/9df78eab33525d08d6e5fb8d27136e95/g/i/givenchy-girls-white-disney-dalmatian-t-shirt-501167-1da0fb0c27134d2143733fa3e810d0733679b654.jpg",
        "smallImageUrl": "https://cdn.shop.example/media/catalog/product/cache/0/small_image/256x256/9df78eab33525d08d6e5fb8d27136e95/g/i/givenchy-girls-white-disney-dalmatian-t-shirt-501167-1da0fb0c27134d2143733fa3e810d0733679b654.jpg",
        "mediumImageUrl": "https://cdn.shop.example/media/catalog/product/cache/0/small_image/512x512/9df78eab33525d08d6e5fb8d27136e95/g/i/givenchy-girls-white-disney-dalmatian-t-shirt-501167-1da0fb0c27134d2143733fa3e810d0733679b654.jpg",
        "largeImageUrl": "https://cdn.shop.example/media/catalog/product/cache/0/image/1000x1000/9df78eab33525d08d6e5fb8d27136e95/g/i/givenchy-girls-white-disney-dalmatian-t-shirt-501167-1da0fb0c27134d2143733fa3e810d0733679b654.jpg",
        "price": 159,
        "displayPrice": 159,
        "salePrice": 64,
        "displaySalePrice": 64,
        "currency": "GBP",
        "displayCurrency": "GBP",
        "isSale": true,
        "isAddedToWishlist": true,
        "isAddToWishlistAllowed": false
      },
      {
        "code": "500714",
        "name": "White & Pink 4G Baby Shorts Set",
        "defaultName": "White & Pink 4G Baby Shorts Set",
        "brand": "Givenchy",
        "badgeCode": "sold_out",
        "badgeLabel": "SOLD OUT",
        "badgeColorHexCode": null,
        "url": "https://www.shop.example/givenchy-white-pink-4g-baby-shorts-set-500714.html",
        "imageUrl": "https://cdn.shop.example/media/catalog/product/cache/0/small_image/256x256/9df78eab33525d08d6e5fb8d27136e95/g/i/givenchy-white-pink-4g-baby-shorts-set-500714-60eb0cd705b7238afd602325b720351f9f627164.jpg",
        "smallImageUrl": "https://cdn.shop.example/media/catalog/product/cache/0/small_image/256x256/9df78eab33525d08d6e5fb8d27136e95/g/i/givenchy-white-pink-4g-baby-shorts-set-500714-60eb0cd705b7238afd602325b720351f9f627164.jpg",
        "mediumImageUrl": "https://cdn.shop.example/media/catalog/product/cache/0/small_image/512x512/9df78eab33525d08d6e5fb8d27136e95/g/i/givenchy-white-pink-4g-baby-shorts-set-500714-60eb0cd705b7238afd602325b720351f9f627164.jpg",
        "largeImageUrl": "https://cdn.shop.example/media/catalog/product/cache/0/image/1000x1000/9df78eab33525d08d6e5fb8d27136e95/g/i/givenchy-white-pink-4g-baby-shorts-set-500714-60eb0cd705b7238afd602325b720351f9f627164.jpg",
        "price": 255,
        "displayPrice": 255,
        "salePrice": 178.5,
        "displaySalePrice": 178.5,
        "currency": "GBP",
        "displayCurrency": "GBP",
        "isSale": true,
        "isAddedToWishlist": false,
        "isAddToWishlistAllowed": false
      }
    ],
    "article": {
      "uuid": "26e8142e-5d8d-4028-a520-efb1cfde56a0",
      "url": "https://www.shop.example/stories/givenchy-kids-collection",
      "previewTitle": "STYLE",
      "previewText": "Givenchy Kids | Our Matthew M. Williams Capsule Collection",
      "previewImageUrl": "https://cdn.shop.example/media/cms/cache/1700x1000/p/r/preview-4cribmjhnhkw4w8g4k84ok8gc.jpg"
    }
  },
  "helpSuggestions": null,
  "noResultSuggestions": null,
  "contentHubSuggestions": null,
  "searchQueryText": "Givenchy",
  "environment": {
    "country": "GB",
    "language": "en",
    "currency": "GBP",
    "store": "default",
    "priceList": "default",
    "localisation": "en",
    "channelName": "Shopfront",
    "channelCode": "main"
  }
}""", ViewSearchSuggestions::class.java)
)
